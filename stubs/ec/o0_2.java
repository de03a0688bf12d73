/*
 * Another name of the pigeon message handler ec.l0_2: the CameraSelector channels. The constructor
 * [newIdentifier, lensFacing?] (pigeon's LensFacing index: front, back, external, unknown) and the
 * default back and front cameras register a selector; filter [selector, [cameraInfo...]] answers
 * the camera infos it selects (none when app.media2.CameraValidator finds the selection invalid).
 */
package ec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.camera2.CameraSelector;
import app.media2.CameraValidator;
import camerax.Camera;
import camerax.CameraApi;

public final class o0_2 extends l0_2 {
    public o0_2(camerax.CameraApi api, int index) {
        super(api, index);
    }

    @Override
    public Object answer(List args) {
        if (index < 3) {
            Integer lensFacing = index == 0 ? null : Integer.valueOf(index == 1 ? 1 : 0);
            if (index == 0 && args.size() > 1 && args.get(1) != null) {
                long facing = CameraApi.id(args.get(1));
                if (facing < 0 || facing > 3) {
                    throw new IllegalArgumentException("No LensFacing with index " + facing);
                }
                lensFacing = facing == 3 ? -1 : (int) facing;
            }
            return api.add(args.get(0), new CameraSelector(lensFacing));
        }
        CameraSelector selector = api.instance(args.get(0), CameraSelector.class);
        LinkedHashSet cameras = new LinkedHashSet();
        for (Object info : (List) args.get(1)) {
            cameras.add(api.instance(info, Camera.class));
        }
        List selected = new ArrayList();
        if (CameraValidator.isSelectionValid(cameras, selector)) {
            for (Object camera : selector.filter(cameras)) {
                selected.add(api.registrar.instanceManager.identifierOf(camera));
            }
        }
        return selected;
    }
}
