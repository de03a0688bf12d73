/* Stand-in for image_picker's media selection options: the optional item limit. */
package picker;

public final class PickRequest {
    public Long limit;
}
