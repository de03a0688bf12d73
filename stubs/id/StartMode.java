/* Stand-in for kotlinx.coroutines CoroutineStart. */
package id;

public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
