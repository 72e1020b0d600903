package app.ui;

/**
 * Binding of a layout that both FormViewBinding layouts include; no member of it is read.
 */
public final class FormIncludeBinding {
}
