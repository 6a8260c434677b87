// Stand-in for the PermissionsEx plug-in: hands out its one permission manager.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {

	private static PermissionManager manager;

	public static PermissionManager getPermissionManager() {
		if (manager == null) {
			manager = new PermissionManager();
		}
		return manager;
	}
}
