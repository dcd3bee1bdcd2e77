package com.renvonex.app.ui.screens.red.barrio
