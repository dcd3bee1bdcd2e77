/*
 * Implements Function2 as one invoke that switches on the kind fixed at construction. Depending on
 * that kind, it hands a string, a Material icon or a vector built in code to helper calls, or
 * emits nothing. Every branch first runs the same skip check on the changed bits and the composer,
 * and only composes when that check fails. Two vector icons are built on first use and kept in
 * static fields, so later compositions reuse them. One branch keeps its click action in the
 * composition's remembered slots, so the same object survives recomposition.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.material.icons.filled.GroupAddKt;
import androidx.compose.material.icons.Icons;
import com.renvonex.app.data.TextosDeCamyEnLaApp;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.Icons;

/**
 * Composable content pieces of the chat screens (labels, texts and icons), chosen by kind.
 */
public final class ChatMenuContent implements kotlin.jvm.functions.Function2 {
  /**
   * Thirty shared instances, one for each kind from 0 to 29. Each holds nothing but its final
   * kind, so one instance can serve any number of call sites. CopyIcon (29) has no case of its own
   * and is served by the default branch.
   */
  public static final ChatMenuContent DismissAction = new ChatMenuContent(0);
  public static final ChatMenuContent CloseButton = new ChatMenuContent(1);
  public static final ChatMenuContent SeekPersonText = new ChatMenuContent(2);
  public static final ChatMenuContent OfferText = new ChatMenuContent(3);
  public static final ChatMenuContent HelpText = new ChatMenuContent(4);
  public static final ChatMenuContent CreateGroupButton = new ChatMenuContent(5);
  public static final ChatMenuContent JobsText = new ChatMenuContent(6);
  public static final ChatMenuContent SearchMessagesText = new ChatMenuContent(7);
  public static final ChatMenuContent EmptyMarketChat = new ChatMenuContent(8);
  public static final ChatMenuContent ContactIcon = new ChatMenuContent(9);
  public static final ChatMenuContent EmptyContent = new ChatMenuContent(10);
  public static final ChatMenuContent DealQuestionText = new ChatMenuContent(11);
  public static final ChatMenuContent ProposeDealText = new ChatMenuContent(12);
  public static final ChatMenuContent LocationText = new ChatMenuContent(13);
  public static final ChatMenuContent SearchConversationButton = new ChatMenuContent(14);
  public static final ChatMenuContent VoiceNoteText = new ChatMenuContent(15);
  public static final ChatMenuContent DeleteMessageText = new ChatMenuContent(16);
  public static final ChatMenuContent DisappearNoticeText = new ChatMenuContent(17);
  public static final ChatMenuContent DealTopicText = new ChatMenuContent(18);
  public static final ChatMenuContent MoreOptionsButton = new ChatMenuContent(19);
  public static final ChatMenuContent ExamplePlaceholderText = new ChatMenuContent(20);
  public static final ChatMenuContent MeLabel = new ChatMenuContent(21);
  public static final ChatMenuContent OtherPersonLabel = new ChatMenuContent(22);
  public static final ChatMenuContent OptionalPlaceLabel = new ChatMenuContent(23);
  public static final ChatMenuContent NewStepLabel = new ChatMenuContent(24);
  public static final ChatMenuContent ReplyLabel = new ChatMenuContent(25);
  public static final ChatMenuContent ReplyIcon = new ChatMenuContent(26);
  public static final ChatMenuContent CopyLabel = new ChatMenuContent(27);
  public static final ChatMenuContent ReportOrBlockText = new ChatMenuContent(28);
  public static final ChatMenuContent CopyIcon = new ChatMenuContent(29);

  /**
   * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other value,
   * including 29 and negatives, reaches the default branch that shows the copy vector.
   */
  public final int kind;

  /**
   * Any int is accepted and none is rejected. For example, new ChatMenuContent(30) behaves exactly
   * like CopyIcon.
   */
  public ChatMenuContent(int kind) {
    this.kind = kind;
  }

  /**
   * Every branch returns kotlin.Unit.INSTANCE, whatever it draws. changed must be a Number and composerArg a
   * k1.s_2, or the casts throw ClassCastException.
   */
  @Override
  public final Object invoke(Object composerArg, Object changed) {
    switch (kind) {
      // Kind 0 emits nothing on either path. The only difference between the paths is whether
      // skipToGroupEnd is called.
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Content is skipped only when the two low bits of changed equal 2 and the composer
        // reports skipping. For example, changed = 6 gives 6 & 3 = 2, so it skips if getSkipping()
        // is true and composes otherwise, while changed = 1 gives 1, so it always composes.
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          return kotlin.Unit.INSTANCE;
        }

        ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Passes the filled Close icon with the result of j0.o_2.I("Cerrar") and flag 0. Icons
          // whose second argument comes from j0.o_2.I use flag 0, while those passing a literal or
          // null use 48.
          g1.r4_2.b(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), j0.o_2.I("Cerrar", null, composer, 2), null, 0L, composer, 0, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 2: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Same call shape as kinds 3, 4, 17, 20 and 28: the text goes through j0.o_2.I, with
          // flag 0 and mask 262142 and no font weight.
          g1.ib_2.b(j0.o_2.I("Busco a alguien", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 3: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b(j0.o_2.I("Ofrecer", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 4: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b(j0.o_2.I("Ayuda", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 5: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Unlike the other labelled icons, the label "Crear grupo" is a plain literal and the
          // flag is 48. Kinds 9, 26 and 29, which pass null, use the same flag.
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          // This is the only icon case that reads composerImpl.consume(g1.g1_2.a) and passes its s
          // field, so the result depends on what that lookup returns in the current composition.
          g1.r4_2.b(GroupAddKt.getGroupAdd(Icons.Filled.INSTANCE), "Crear grupo", null, g1.g1_m3.getS((androidx.compose.material3.ColorScheme) composerImpl.consume(g1.g1_2.a)), composer, 48, 4);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 6: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Literal text with FontWeight.Black, as in kinds 13 and 15. The flag 1572870 is the
          // 1572864 used by the j0.o_2.I styled texts plus the 6 used by plain literals, and mask
          // 262078 is 64 less than 262142, which only the calls passing a FontWeight use.
          g1.ib_2.b("Trabajos", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 7: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Plain literal without styling, so it uses flag 6 like kinds 21 to 25 and 27.
          g1.ib_2.b("Buscar en mensajes…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 8: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
          // Read again on every composition that is not skipped, so a change in
          // TextosDeCamyEnLaApp shows up without touching this class.
          String marketText = TextosDeCamyEnLaApp.INSTANCE.getChatsIrAlMercado();
          // startReplaceGroup and endReplaceGroup must stay paired around the lookup and the
          // update, or the composer's group structure is left unbalanced.
          composerImpl.startReplaceGroup(-1180639245);
          // onClick starts as whatever is stored in this slot, and is replaced only when that
          // value equals k1.m_2.a.
          Object remembered = composerImpl.rememberedValue();
          Object onClick = remembered;
          // Remember the click action once per composition
          if (remembered == k1.m_2.a) {
            onClick = new a0.i1_2(13);
            composerImpl.updateRememberedValue(onClick);
          }

          composerImpl.endReplaceGroup();
          // The button gets the fetched text, the literal "chats.vacio.mercado", the remembered
          // onClick cast to Function0, and flags 3120 and 4.
          botones.BotonesKt.BotonPrincipal(marketText, "chats.vacio.mercado", null, (Function0) onClick, composerImpl, 3120, 4);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 9: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Uses the AutoMirrored ArrowBack, not the filled one, with a null second argument and
          // flag 48.
          g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      // Kind 10 mirrors kind 0: nothing is emitted whichever way the check goes.
      case 10: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          return kotlin.Unit.INSTANCE;
        }

        ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
      }
      case 11: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Text through j0.o_2.I plus FontWeight.Black, which gives flag 1572864 and mask 262078.
          // Kinds 12 and 16 are built the same way.
          g1.ib_2.b(j0.o_2.I("¿A qué trato llegaste?", null, composer, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 12: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b(j0.o_2.I("Proponer trato", null, composer, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 13: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Ubicación", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 14: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Filled Search icon paired with the j0.o_2.I result for "Buscar en la conversación",
          // hence flag 0.
          g1.r4_2.b(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), j0.o_2.I("Buscar en la conversación", null, composer, 2), null, 0L, composer, 0, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 15: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Nota de voz", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 16: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b(j0.o_2.I("¿Borrar este mensaje?", null, composer, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 17: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // The longest text here. It goes through j0.o_2.I unchanged and unstyled, with flag 0.
          g1.ib_2.b(j0.o_2.I("Desaparece de TU hilo. La otra persona lo sigue viendo: en Camarón la conversación es el comprobante de lo que se acordó.", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 18: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // This is the only text case passing j0.t_2.w(20) and FontWeight.Bold. Its flag 1597440 and
          // mask 262062 differ from the 1572864 and 262078 used by the other styled texts, so
          // change them together with the arguments.
          g1.ib_2.b(j0.o_2.I("¿De qué se trata el trato?", null, composer, 2), null, 0L, j0.t_2.w(20), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 19: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Filled MoreVert icon, labelled through j0.o_2.I, so it follows the flag-0 rule of the
          // other labelled icons.
          g1.r4_2.b(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), j0.o_2.I("Más opciones", null, composer, 2), null, 0L, composer, 0, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 20: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Unstyled text through j0.o_2.I. The quoted wording is passed exactly as written.
          g1.ib_2.b(j0.o_2.I("Ej: logo y 3 posts para la feria del sábado", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 21: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Kinds 21 to 25 and 27 differ only in their literal text. Each passes flag 6 and mask
          // 262142.
          g1.ib_2.b("Yo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 22: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("La otra persona", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 23: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Lugar (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 24: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Nuevo paso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 25: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Responder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 26: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // The vector is read from the static field wb.j0_2.m. It is null only until the first
          // composition of this kind stores the built vector there.
          androidx.compose.ui.graphics.vector.ImageVector cachedIcon = wb.j0_2.m;
          androidx.compose.ui.graphics.vector.ImageVector replyIcon = cachedIcon;
          // Build the "Filled.Reply" vector once and cache it
          if (cachedIcon == null) {
            // The builder is named "Filled.Reply", and the path coordinates stay between 3 and 21,
            // inside the 24-unit values passed here.
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = j2.d_2.INSTANCE.invoke("Filled.Reply", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = j2.f0_2.a;
            androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
            // Traced from the start point: MoveTo(10,9), VerticalTo to (10,5), the relative lines
            // to (3,12) and (10,19), up 4.1 to (10,14.9), a curve ending at (21,20), and a curve
            // back to (10,9) before Close.
            ArrayList pathNodes = new ArrayList(32);
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.0F, 9.0F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(5.0F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-7.0F, 7.0F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(7.0F, 7.0F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-4.1F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F));
            pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F));
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
            // The nodes and the fill are handed to j2.d_2.a before build(). Building first would
            // produce a vector without this path.
            j2.d_2.a(builder, pathNodes, fill);
            replyIcon = builder.build();
            // Stored so later compositions skip the build. Every composition then passes the same
            // vector object.
            wb.j0_2.m = replyIcon;
          }

          // The cached and the freshly built case reach the same call, with a null second argument
          // and flag 48.
          g1.r4_2.b(replyIcon, null, null, 0L, composer, 48, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 27: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b("Copiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      case 28: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          g1.ib_2.b(j0.o_2.I("Reportar o bloquear", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
      // Reached by kind 29 and by any value with no case of its own.
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changed).intValue() & 3) != 2) || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
          // Same caching as the reply icon, but the static field is a.a_2.b.
          androidx.compose.ui.graphics.vector.ImageVector cachedIcon = a.a_2.b;
          androidx.compose.ui.graphics.vector.ImageVector copyIcon = cachedIcon;
          // Build the "Filled.ContentCopy" vector once and cache it
          if (cachedIcon == null) {
            // The builder is named "Filled.ContentCopy", and the path coordinates stay between 1
            // and 23, inside the 24-unit values passed here.
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = j2.d_2.INSTANCE.invoke("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = j2.f0_2.a;
            androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
            // The calls below run in order and their result is read from path.getNodes() after the last
            // one. Reordering or dropping a call changes the outline.
            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
            // First subpath: (16,1) to (4,1), a curve to (2,3), down to (2,17), right to (4,17),
            // up to (4,3), right to (16,3), and back to (16,1).
            path.moveTo(16.0F, 1.0F);
            path.lineTo(4.0F, 1.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(4.0F, 3.0F);
            path.horizontalLineToRelative(12.0F);
            path.lineTo(16.0F, 1.0F);
            path.close();
            // Second subpath: (19,5) to (8,5), then curves at each corner through (6,7), (6,21),
            // (8,23), (19,23), (21,21) and (21,7), ending at (19,5).
            path.moveTo(19.0F, 5.0F);
            path.lineTo(8.0F, 5.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(11.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 7.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Third subpath: the rectangle from (8,7) to (19,21), drawn from (19,21) through
            // (8,21), (8,7) and (19,7).
            path.moveTo(19.0F, 21.0F);
            path.lineTo(8.0F, 21.0F);
            path.lineTo(8.0F, 7.0F);
            path.horizontalLineToRelative(11.0F);
            path.verticalLineToRelative(14.0F);
            path.close();
            // getNodes() is read only after the last close(), so it carries all three subpaths.
            j2.d_2.a(builder, path.getNodes(), fill);
            copyIcon = builder.build();
            // Stored so the path is built at most once while the field stays set.
            a.a_2.b = copyIcon;
          }

          g1.r4_2.b(copyIcon, null, null, 0L, composer, 48, 12);
          return kotlin.Unit.INSTANCE;
        } else {
          ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
          return kotlin.Unit.INSTANCE;
        }
      }
    }
  }
}
