package com.renvonex.app.data
