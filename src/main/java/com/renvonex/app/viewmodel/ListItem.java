/*
 * A marker interface with no members.
 */
package com.renvonex.app.viewmodel;

public interface ListItem {}
