/*
 * Value object for one onboarding-tour step: an emoji, a title, a description, and whether the
 * card sits at the top. equals, hashCode and toString all use these same four fields.
 */
package app.armado;

import app.dispatch.BuilderAppender;
import hashing.HashUtil;

public final class TourStep {
  public final String emoji;
  public final String title;
  public final String description;
  public final boolean cardAtTop;

  public TourStep(String str, String str2, String str3, boolean z) {
    this.emoji = str;
    this.title = str2;
    this.description = str3;
    this.cardAtTop = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TourStep)) {
      return false;
    }
    TourStep tourStep = (TourStep) obj;
    // The string fields are compared with String.equals on this instance, so a null emoji, title
    // or description here throws NullPointerException.
    return this.emoji.equals(tourStep.emoji)
        && this.title.equals(tourStep.title)
        && this.description.equals(tourStep.description)
        && this.cardAtTop == tourStep.cardAtTop;
  }

  @Override
  public final int hashCode() {
    // Built from the same four fields that equals compares, so two equal steps produce equal hash
    // codes.
    return Boolean.hashCode(this.cardAtTop)
        + HashUtil.combine(HashUtil.combine(this.emoji.hashCode() * 31, 31, this.title), 31, this.description);
  }

  @Override
  public final String toString() {
    // Produces text like TourStep(emoji=🔧, title=Inicio, description=Paso uno, cardAtTop=true).
    StringBuilder sbP = BuilderAppender.builderOf("TourStep(emoji=", this.emoji, ", title=", this.title,
        ", description=");
    sbP.append(this.description);
    sbP.append(", cardAtTop=");
    sbP.append(this.cardAtTop);
    sbP.append(")");
    return sbP.toString();
  }
}
