package app.onboarding

/**
 * The intro pager's pages (OnboardingScreen(onFinish), its Rive step "paso" is the page index).
 * The tree holds no copy of the intro's texts: these are plain short ones, read as remote texts by
 * the pager (localized: the text is the key). A page with a button moves on; the last page has no
 * button and ends the intro with either option. The bubbles of page 1 and the messages of page 2
 * (drawn over the animation by the lesson content) are not in the tree either: none are given.
 */
object OnboardingPages {
    val pages: List<ChatSectionData> = listOf(
        ChatSectionData(
            title = "Renvonex",
            headline = "Servicios entre vecinos",
            subtitle = "Pedí ayuda u ofrecé lo que sabés hacer, cerca tuyo.",
            buttonText = "Empezar",
        ),
        ChatSectionData(
            title = "Tu red de confianza",
            headline = "Gente de confianza de tu barrio",
            subtitle = "Mirá quién conoce a quién antes de contratar.",
            buttonText = "Siguiente",
        ),
        ChatSectionData(
            title = "Pago protegido",
            headline = "\u00bfQu\u00e9 quer\u00e9s hacer?",
            options = listOf(
                OpcionFinal("Busco servicios", "Ped\u00ed ayuda a alguien cerca"),
                OpcionFinal("Ofrezco servicios", "Public\u00e1 lo que sab\u00e9s hacer"),
            ),
        ),
    )
}
