/*
 * Serializable holder whose one field carries a picture's bytes.
 */
package app.creation.data;

import java.io.Serializable;

/**
 * A design's picture kept as a serialized file; the design list shows its image.
 */
public class TemplateData implements Serializable {
    public byte[] image;
}
