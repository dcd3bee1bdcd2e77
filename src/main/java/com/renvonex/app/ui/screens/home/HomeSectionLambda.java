package com.renvonex.app.ui.screens.home;

/**
 * Draws a section header for kind 0 and the section content for every other kind. Both get the
 * same section, onSelect, content and modifier.
 */
public final class HomeSectionLambda implements pb.m_2 {
    public final int kind;
    public final HomeSection section;
    public final pb.j_2 onSelect;
    public final pb.m_2 content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The fifth argument is ignored, and kind comes last.
     */
    public HomeSectionLambda(HomeSection section, pb.j_2 onSelect, pb.m_2 content, androidx.compose.ui.Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.section = section;
        this.onSelect = onSelect;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    k1.n_2 composer = (k1.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    HomeSections.sectionHeader(this.section, onSelect, content, modifier, composer, changed);
                    break;
                }
            default:
                {
                    k1.n_2 composer = (k1.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    HomeSections.sectionContent(this.section, onSelect, content, modifier, composer, changed);
                    break;
                }
        }
        return za.d0_2.a;
    }
}
