/*
 * Declares an empty class with no fields or methods.
 */
package app.sticker.text;

public class EmptyPlaceholder {
}
