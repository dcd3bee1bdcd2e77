package com.renvonex.app.ui.screens.chat

// Camy's pose (SALUDA ... PARADO) stands as the enum ChatEmote; the guide-drawable mapping and the
// group-chat content name it by these names.
typealias CamyGuidePose = ChatEmote
typealias CamyGesture = ChatEmote
// Camy's pose in EstadoDeCamy is the same enum.
typealias PoseCamy = ChatEmote
// Camy's mood in the bubbles and messages (SALUDA, FESTEJA, ESPERA, ...) is the same pose enum.
typealias CamyMood = ChatEmote
// The prop beside Camy in a message (CAFECITO, MALABARES, MATITA) is the enum MeetingPlace.
typealias CamyProp = MeetingPlace
