package app.ui2;

import com.renlefen.create.ui.fragment.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;

import com.renlefen.create.utils.PreferenceUtils;

import io.objectbox.query.QueryFilter;

import java.util.Objects;

/**
 * Keeps the current user's poses whose folder name equals the given folder name.
 */
public final class FolderNamePredicate implements QueryFilter {
    public final CreatorFragment owner;
    public final String folderName;

    public FolderNamePredicate(CreatorFragment owner, String folderName) {
        this.owner = owner;
        this.folderName = folderName;
    }

    @Override
    public final boolean keep(Object o) {
        Local3DPoseDB data = (Local3DPoseDB) o;
        // A missing uid preference defaults to 0, so then only rows with userUid 0 match.
        return data.getUserUid() == ((Number) PreferenceUtils.getLocalValue(owner.requireContext(), "uid", Long.valueOf(0L))).longValue()
                && Objects.equals(data.getFolderName(), folderName);
    }
}
