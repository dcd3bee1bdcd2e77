/*
 * Turns a stored kind number into a media-picker launch: each invoke builds a fresh
 * PickVisualMediaRequest, sets its media type from the kind and passes it to the stored launcher.
 * Kinds 10 and 11 ask for videos only, and every other int, inside or outside 0..18, asks for
 * images only. The picker's result does not come back through this class, and invoke answers
 * kotlin.Unit.INSTANCE.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Every kind builds a new PickVisualMediaRequest and passes it to eventSink.a. Only kinds 10 and 11 set its a to
 * i.d_2.a. All others, including values outside 0..18, set i.c_2.a.
 */
public final class ChatEventSender implements Function0 {
    /**
     * Chooses the media type at invoke time, but it is fixed at construction, so one instance
     * always requests the same type. Example: kind 10 gives VideoOnly on every call, while kind 3
     * or kind -1 gives ImageOnly.
     */
    public final int kind;
    /**
     * The launcher every request goes to; it is stored as given and used once per invoke, so a
     * null here fails only when invoke runs.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher eventSink;

    /**
     * The launcher comes first and the kind second, the reverse of the field order; a call site
     * with swapped arguments fails to compile only because the two types differ.
     */
    public ChatEventSender(androidx.activity.compose.ManagedActivityResultLauncher eventSink, int kind) {
        this.kind = kind;
        this.eventSink = eventSink;
    }

    // Builds a request for this kind and hands it to the launcher.
    @Override
    public final Object invoke() {
        // Only 10 and 11 differ from the rest: cases 0..9, 12..18 and default all run the same
        // three steps, so a new video kind needs VideoOnly in its own case rather than a change to
        // the shared default.
        switch (this.kind) {
            case 0: {
                // A new request is built on every call, so no request state carries over between
                // launches or is shared between instances.
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                // Replaces the request's default media type, which in the activity library covers
                // both images and videos, so the picker offers images only.
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                // Starts the picker through the launcher's contract; the chosen media arrives at
                // the callback the launcher was registered with, not as this method's return
                // value.
                this.eventSink.launch(request);
                break;
            }
            // Cases 1 through 9 repeat case 0 line for line: an image-only request launched on the
            // same launcher.
            case 1: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 2: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 3: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 4: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 5: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 6: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 7: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 8: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 9: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            // Kind 10 is one of the two video kinds: the same steps as the image cases, with
            // VideoOnly in place of ImageOnly.
            case 10: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            // Kind 11 matches kind 10, so both send a video-only request.
            case 11: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            // From 12 to 18 the cases return to image-only requests, identical to case 0.
            case 12: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 13: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 14: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 15: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 16: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 17: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            case 18: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
            // Any kind without its own case, such as 19 or a negative number, lands here and still
            // launches an image-only request instead of failing.
            default: {
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.eventSink.launch(request);
                break;
            }
        }
        // Function0 must return an object, and the picker's result is not awaited here, so Unit is
        // returned as soon as launch returns.
        return kotlin.Unit.INSTANCE;
    }
}
