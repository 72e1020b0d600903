package chat;

/**
 * Binding of a layout included in the FormViewBinding screens; no member of it is read.
 */
public final class ChatBinding {
}
