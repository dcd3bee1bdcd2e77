/*
 * Holds only a kind tag and routes invoke to one of thirty stateless helpers: upload option
 * builders, JsonBuilder configurators, string helpers and single-value converters. The argument is
 * cast to whatever that helper takes, so callers must pair each kind with the right input type.
 */
package com.renvonex.app.data;

import com.renvonex.app.data.model.Message;

import io.github.jan.supabase.storage.UploadOptionBuilder;
import io.ktor.client.request.HttpRequestBuilder;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

public final class UploadDispatcher implements Function1 {
    public final int kind;

    public UploadDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 3, 4 and 14 take a Supabase UploadOptionBuilder; kinds 1, 2, 5, 9, 12, 16 and
        // 17 take a JsonBuilder.
        switch (this.kind) {
            case 0:
                return SytetoRed.disableUpsert((UploadOptionBuilder) obj);
            case 1:
                return AlmacenDeEmpujonesEnPreferencias.configurarJson((JsonBuilder) obj);
            case 2:
                return ArmadoPasoAPasoKt.configurarJson((JsonBuilder) obj);
            case 3:
                return AvatarUploader.uploadOptions((UploadOptionBuilder) obj);
            case 4:
                return AvatarUploader.uploadCoverOptions((UploadOptionBuilder) obj);
            case 5:
                return BioWriter.configureJson((JsonBuilder) obj);
            case 6:
                // Kinds 6 to 8 pass a String to three Bitacora helpers.
                return Bitacora.esEmojiPaquete((String) obj);
            case 7:
                return Bitacora.esConfirmacionDePago((String) obj);
            case 8:
                return Bitacora.esEstrella((String) obj);
            case 9:
                return CalificacionConFotos.configureJson((JsonBuilder) obj);
            case 10:
                // Kinds 10 and 11 pass the raw argument with no cast, so no ClassCastException can
                // come from this class for them.
                return CantonDelInicio.alwaysFalse(obj);
            case 11:
                return CantonDelInicio.atencionVacia(obj);
            case 12:
                return CategoryInference.configureJson((JsonBuilder) obj);
            case 13:
                return ChipsDelOficio.textoDeChip((ChipDelOficio) obj);
            case 14:
                return ComprobanteDeSinpe.Supabase.configureUpload((UploadOptionBuilder) obj);
            case 15:
                // Kind 15 alone takes a Ktor HttpRequestBuilder rather than an upload builder.
                return ComprobanteDeSinpe.Supabase.setNoCacheHeader((HttpRequestBuilder) obj);
            case 16:
                return EncryptedSessionManager.configureJson((JsonBuilder) obj);
            case 17:
                return HaciendaService.configureJson((JsonBuilder) obj);
            case 18:
                // Kind 18 needs a Message from the model package.
                return HistorialDelChat.dealOfMessage((Message) obj);
            case 19:
                return IndiceDeDistritos.Companion.capitalizeFirst((String) obj);
            case 20:
                // Kind 20 expects a boxed Byte; a boxed Integer fails the cast even when its value
                // fits in a byte.
                return LogicaDePaquetes.hexByte((Byte) obj);
            case 21:
                return SytetoPantalla.identidadTextoDeDuracion((String) obj);
            case 22:
                return SytetoPantalla.identidadAvisoDelUltimoPaso((String) obj);
            case 23:
                return SytetoPantalla.identidadCierreDelMandado((String) obj);
            case 24:
                return SytetoPantalla.identidadFilasDelPago((String) obj);
            case 25:
                return SytetoPantalla.identidadCalificarA((String) obj);
            case 26:
                return SytetoPantalla.identidadDestinoActual((String) obj);
            case 27:
                return SytetoPantalla.identidadEstadoGrande((String) obj);
            case 28:
                return SytetoPantalla.identidadTeTocaConfirmar((String) obj);
            // Kinds 21 to 28 and the default all hand a String to SytetoPantalla, so any
            // out-of-range kind also casts its argument to String.
            default:
                return SytetoPantalla.identidadTeTocaConfirmarElCobro((String) obj);
        }
    }
}
