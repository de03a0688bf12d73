/*
 * Stand-in for a CameraX listener group (renamed): the listeners it fans out to.
 */
package cameracore;

import java.util.ArrayList;

public final class ChildGroup {
    public final ArrayList<EventListener> children = new ArrayList<>();
}
