// Stand-in for the permission-request library (not served): the outcome of a request.
package lib.permission.request;

import java.util.List;

public interface PermissionListener {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
