/*
 * Draws the title text for three chat confirmation dialogs, choosing the dialog by branch and the
 * wording by two flags. Branch 0 covers a problem report, branch 1 a deal cancellation, and any
 * other branch the end of a job. In each branch flag1 is checked first, and flag2 only when flag1
 * is false. The chosen string is always drawn through g1.ib_2.b with FontWeight.Black, and each
 * body is skipped when the composer reports nothing changed.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatDialogTextLambda implements kotlin.jvm.functions.Function2 {
   public final int branch;

   /**
    * flag1 picks the first wording in every branch; flag2 only chooses between the other two.
    */
   public final boolean flag1;
   public final boolean flag2;


     public ChatDialogTextLambda(int branch, boolean flag1, boolean flag2) {
        this.branch = branch;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

     @Override
     public final Object invoke(final Object composerObj, final Object changedObj) {
        androidx.compose.runtime.Composer composer;
        androidx.compose.runtime.ComposerImpl skippingComposer;
        String text;
        // 0 gives the report title, 1 the cancellation title, and any other value the job title.
        switch (this.branch) {
            case 0:
                composer = (androidx.compose.runtime.Composer)composerObj;
                if ((((Number)changedObj).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                    // The outer group wraps the whole conditional, and the flag2 choice opens its
                    // own inner group with a different key for each wording.
                    composerImpl.startReplaceGroup(-1483398434);
                    if (this.flag1) {
                        String reportText;
                        if (this.flag2) {
                            composerImpl.startReplaceGroup(-1483397631);
                            reportText = "Disputa reportada";
                        } else {
                            composerImpl.startReplaceGroup(-1483396513);
                            reportText = "Reporte enviado";
                        }

                        // Only the two report status strings go through j0.o_2.I; the warning text
                        // below is used as written.
                        text = j0.o_2.I(reportText, null, composerImpl, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        // With flag1 false no inner group is opened, so this path's group layout
                        // differs from the other path's.
                        text = "\u26a0\ufe0f Reportar un problema";
                    }

                    composerImpl.endReplaceGroup();
                    // All three branches use the same FontWeight.Black text call; only the string
                    // and the composer change.
                    g1.ib_2.b(text, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 1572864, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer)composerObj;
                if ((((Number)changedObj).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // Unlike branch 0, this branch opens no groups around its choice, and its
                    // strings are used as written.
                    if (this.flag1) {
                        text = "\u00bfConfirmar la cancelaci\u00f3n?";
                    } else {
                        String cancelText;
                        if (this.flag2) {
                            cancelText = "\u00bfSolicitar cancelaci\u00f3n?";
                        } else {
                            cancelText = "\u00bfCancelar este trato?";
                        }

                        text = cancelText;
                    }

                    g1.ib_2.b(text, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572864, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer)composerObj;
                if ((((Number)changedObj).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // Same shape as branch 1: flag1 alone gives the confirmation question, and
                    // otherwise flag2 picks between the two other questions.
                    if (this.flag1) {
                        text = "\u00bfConfirmar el fin del trabajo?";
                    } else {
                        String jobText;
                        if (this.flag2) {
                            jobText = "\u00bfCancelar este trabajo?";
                        } else {
                            jobText = "\u00bfDejar este trabajo?";
                        }

                        text = jobText;
                    }

                    g1.ib_2.b(text, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572864, 0, 262078);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
