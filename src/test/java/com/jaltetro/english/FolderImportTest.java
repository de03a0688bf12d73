/*
 * The folder calls on com.jaltetro.english/directory-import. A picked tree is copied into
 * staging, committed as a managed folder and discarded; a local folder is picked, used in place
 * and refreshed; storage roots and all-files access; one pick or access request at a time.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One test walks the whole channel in order, because later steps reuse the picked URI, the tree
 * argument and the access mode set earlier.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderImportTest {
    static final String CHANNEL = "com.jaltetro.english/directory-import";

    @Test
    public void stageCommitDiscardAndManageLocalFolders() throws Exception {
        // The folder is made before the app starts, so the launch's clearing of import-staging can
        // be seen; its random name matches no id the app hands out.
        File leftover = new File(RuntimeEnvironment.getApplication().getFilesDir(), "import-staging/" + UUID.randomUUID());
        leftover.mkdirs();
        DartSide dart = DartSide.start();
        // Dicts on primary storage is both the tree served by RecordFiles and the local folder
        // later used in place by path.
        File dicts = new File(Environment.getExternalStorageDirectory(), "Dicts");
        new File(dicts, "sub").mkdirs();
        byte[] bytes = {1, 2, 3};
        Files.write(new File(dicts, "sub/b.css").toPath(), bytes);
        Files.write(new File(dicts, "a.mdx").toPath(), bytes);

        // Pick and stage: the tree is copied (folders left in staging were cleared at the start).
        Uri picked = RecordFiles.serve("Dicts");
        // stage leaves the pick pending while it checks that a second pick is refused, then
        // returns the reply's map with path, name and stagingId.
        Map staged = stage(dart, picked);
        File stagedDir = new File((String) staged.get("path"));
        assertEquals("Dicts", staged.get("name"));
        assertFalse(leftover.exists());
        assertArrayEquals(bytes, Files.readAllBytes(new File(stagedDir, "sub/b.css").toPath()));
        // Committing moves the staged copy into managed storage: the staged folder disappears and
        // its files appear under the managed path.
        Map managed = (Map) dart.call(CHANNEL, "commitStagedDirectory", Map.of("stagingId", staged.get("stagingId"))).value;
        File managedDir = new File((String) managed.get("path"));
        assertTrue(!stagedDir.exists() && new File(managedDir, "a.mdx").isFile());
        // The staging entry is used up by the first commit, so committing the same id again
        // answers IMPORT_NOT_FOUND.
        assertEquals("IMPORT_NOT_FOUND", dart.call(CHANNEL, "commitStagedDirectory", Map.of("stagingId", staged.get("stagingId"))).code);
        DartSide.Reply discarded = dart.call(CHANNEL, "discardManagedDirectory", Map.of("managedId", managed.get("managedId")));
        // Discarding a managed copy deletes its folder from disk.
        assertTrue(discarded.code == null && !managedDir.exists());
        stagedDir = new File((String) stage(dart, picked).get("path"));
        assertTrue(stagedDir.isDirectory());
        // The staged folder's name is passed as the stagingId, so the two are the same value.
        assertNull(dart.call(CHANNEL, "discardStagedDirectory", Map.of("stagingId", stagedDir.getName())).code);
        assertFalse(stagedDir.exists());

        // Pick a local folder and use it in place: committed once, reused after, refreshed, forgotten.
        l0.e_2.Reply pending = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "pickDirectory", null);
        // A cancelled picker answers a null value, not an error code.
        RecordFiles.answerPicker(dart, Activity.RESULT_CANCELED, null);
        assertNull(new DartSide.Reply(dart.await(pending, "pickDirectory")).value);
        pending = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "pickDirectory", null);
        // A tree URI on the external storage provider for primary:Dicts, which resolves to the
        // Dicts folder itself, so it can be used without copying.
        Uri local = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Dicts");
        RecordFiles.answerPicker(dart, Activity.RESULT_OK, new Intent().setData(local));
        Map tree = Map.of("treeUri", new DartSide.Reply(dart.await(pending, "pickDirectory")).value);
        Map first = (Map) dart.call(CHANNEL, "commitPickedDirectory", tree).value;
        Map again = (Map) dart.call(CHANNEL, "commitPickedDirectory", tree).value;
        // The first commit reports reused false and the second true, both at the canonical path of
        // Dicts itself, not a copy.
        assertEquals(dicts.getCanonicalPath() + " false true", first.get("path") + " " + first.get("reused") + " " + again.get("reused"));
        assertEquals(first.get("managedId"), again.get("managedId"));
        assertEquals(List.of(first.get("path")), dart.call(CHANNEL, "refreshManagedDirectories", null).value);
        // Forgetting the reference drops it from the refreshed list, while the folder on disk is
        // left in place.
        assertNull(dart.call(CHANNEL, "discardManagedDirectoryReference", Map.of("managedId", first.get("managedId"))).code);
        assertEquals(List.of(), dart.call(CHANNEL, "refreshManagedDirectories", null).value);
        assertTrue(dicts.isDirectory());
        // Releasing the picked tree takes the same treeUri argument as the commits.
        assertNull(dart.call(CHANNEL, "releasePickedDirectory", tree).code);

        // Storage roots need all-files access; asking for it waits for the settings screen.
        assertTrue(((List) dart.call(CHANNEL, "getLocalStorageRoots", null).value).contains(Environment.getExternalStorageDirectory().getPath()));
        AppOpsManager appOps = dart.activity.getSystemService(AppOpsManager.class);
        int uid = dart.activity.getApplicationInfo().uid;
        // MODE_ERRORED on MANAGE_EXTERNAL_STORAGE takes all-files access away; listing roots is
        // then refused, and using the tree in place fails because it needs a direct path.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, dart.activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals("IMPORT_PERMISSION_DENIED", dart.call(CHANNEL, "getLocalStorageRoots", null).code);
        assertEquals("IMPORT_DIRECT_PATH_UNAVAILABLE", dart.call(CHANNEL, "commitPickedDirectory", tree).code);
        // The access request stays pending while the settings screen is open, so a second request
        // meanwhile answers IMPORT_BUSY.
        pending = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "requestDirectDirectoryAccess", null);
        assertEquals("IMPORT_BUSY", dart.call(CHANNEL, "requestDirectDirectoryAccess", null).code);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, dart.activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        RecordFiles.answerPicker(dart, Activity.RESULT_OK, null);
        // Access is granted before the screen's result is delivered, so the pending request
        // resolves to true.
        assertEquals(Boolean.TRUE, new DartSide.Reply(dart.await(pending, "requestDirectDirectoryAccess")).value);
    }

    /** pickAndStageDirectory answered with the tree; a second pick meanwhile is refused. */
    static Map stage(DartSide dart, Uri tree) throws Exception {
        // invokeMethod without await leaves the reply pending while the picker is open.
        l0.e_2.Reply pending = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "pickAndStageDirectory", null);
        // Any pick while another is pending is refused with IMPORT_BUSY, including the plain
        // pickDirectory call.
        assertEquals("IMPORT_BUSY", dart.call(CHANNEL, "pickDirectory", null).code);
        RecordFiles.answerPicker(dart, Activity.RESULT_OK, new Intent().setData(tree));
        return (Map) new DartSide.Reply(dart.await(pending, "pickAndStageDirectory")).value;
    }
}
