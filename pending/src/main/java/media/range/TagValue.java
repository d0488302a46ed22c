/*
 * Holds a video tag string as a plain Object value.
 */
package media.range;

public final class TagValue {
    public final Object value;

    public TagValue(String videoTag) {
        value = videoTag;
    }
}
