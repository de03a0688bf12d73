package app.subtitle;

import java.io.IOException;

public final class ManagedNotFoundException extends IOException {
}
