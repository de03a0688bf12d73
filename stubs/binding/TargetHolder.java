/* Stand-in for a captured-variable holder of the media processor code: target. */
package binding;

public final class TargetHolder {
    public Object target;
}
