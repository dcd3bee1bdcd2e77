package com.renvonex.app.ui.screens.home

/**
 * The palette HomePaletteHolder builds once (written from its call; in no file). Its five colours
 * are computed there but nothing reads them, so the class holds no field.
 */
class CardPalette
