/* Stand-in for Play services' RootTelemetryConfiguration, the header of a telemetry selection. */
package app.media2;

import app.parcel.AbstractParcelable;

public abstract class FrameGrabber extends AbstractParcelable {
}
