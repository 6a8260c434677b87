// Stand-in for a PermissionsEx group: its nodes, rank and prefix, saved by the manager at each change.
package ru.tehkode.permissions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PermissionGroup {

	private final PermissionManager manager;
	private final Map<String, Object> data;

	PermissionGroup(PermissionManager manager, Map<String, Object> data) {
		this.manager = manager;
		this.data = data;
	}

	public void addPermission(String node) {
		List<String> nodes = (List<String>) data.computeIfAbsent("permissions", k -> new ArrayList<String>());
		if (!nodes.contains(node)) {
			nodes.add(node);
			manager.save();
		}
	}

	public void setRank(int rank) {
		data.put("rank", rank);
		manager.save();
	}

	public void setPrefix(String prefix, String world) {
		((Map<String, Object>) data.computeIfAbsent("prefix", k -> new LinkedHashMap<String, Object>())).put(world, prefix);
		manager.save();
	}
}
