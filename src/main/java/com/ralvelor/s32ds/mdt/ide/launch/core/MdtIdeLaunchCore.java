/*
 * Collects the launch configurations that are not local, whose file lies in the given project and
 * which support the given mode. Errors are logged rather than thrown.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

public class MdtIdeLaunchCore {

	/** Returns the shared launch configurations stored in the project that support the mode. */
	public static List<ILaunchConfiguration> extractLaunchConfigurations(final IProject project, final String mode) {
		final List<ILaunchConfiguration> configs = new ArrayList<>();
		try {
			for (final ILaunchConfiguration config : DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations()) {
				// isLocal is checked first so that getFile is called only on shared
				// configurations; a local configuration has no workspace file.
				if (!config.isLocal() && project.equals(config.getFile().getProject()) && config.supportsMode(mode)) {
					configs.add(config);
				}
			}
		} catch (final CoreException e) {
			// A read error is logged, and the configurations found before it are returned, which
			// may be an empty list.
			DebugPlugin.log(e);
		}
		return configs;
	}
}
