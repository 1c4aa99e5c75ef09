package com.Pribevel.apk;

import java.security.Permission;

/** Runs app code whose System.exit must not end the test JVM. */
@SuppressWarnings("removal")
final class NoExit {

    /** Runs the action with System.exit blocked; gives the status it tried to exit with, or null. */
    static Integer run(Runnable action) {
        final Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission lets every other check pass, including the setSecurityManager
        // call that puts the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // Only an exception that follows an exit attempt is swallowed; any other
            // SecurityException reaches the test.
            if (status[0] == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }
}
