/*
 * Stand-in for camera-pipe's UseCaseCameraRequestControl (renamed): set or remove request
 * parameters, answering with a pending result.
 */
package pipe;

import java.util.Map;
import java.util.Set;

import id.PendingResult;

public interface RequestControl {
    PendingResult setParameters(Map parameters, Priorities priority);

    PendingResult removeParameters(Set keys);
}
