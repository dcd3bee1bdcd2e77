package app.onboarding

/**
 * One page of the intro pager (OnboardingPages.pages): the card's [title], the [headline] and
 * optional [subtitle] below the animation, and either one button ([buttonText]) or, on a page
 * without it, the final [options]. Page 1 shows [bubbles] over the animation and page 2 its
 * [messages] (ProfileSectionContent4's lesson content).
 */
data class ChatSectionData(
    val title: String,
    val headline: String,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val options: List<OpcionFinal> = emptyList(),
    val bubbles: List<CartelDeVecino> = emptyList(),
    val messages: List<String> = emptyList(),
)
