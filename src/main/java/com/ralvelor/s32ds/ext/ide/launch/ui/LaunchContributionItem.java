/*
 * Builds a dynamic menu with one push item per launch configuration that is not local and supports
 * the mode given at construction. Choosing an item launches that configuration in that mode.
 * Because isDynamic returns true, the items are rebuilt each time the menu is shown, and fill
 * reads the window's current selection before asking extractSharedConfigurations for the list.
 */
package com.ralvelor.s32ds.ext.ide.launch.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;

/**
 * Lists the selection's shared launch configurations; choosing one launches it in the mode.
 */
public class LaunchContributionItem extends ContributionItem {

	/**
	 * The same mode filters the configurations through supportsMode and is then passed to
	 * DebugUITools.launch, so each listed entry can run in the mode it is launched in.
	 */
	private final String mode;

	public LaunchContributionItem(final String mode) {
		this.mode = mode;
	}

	@Override
	public boolean isDynamic() {
		return true;
	}

	@Override
	public void fill(final Menu menu, int index) {
		// A selection that is not structured gives an empty array rather than null.
		final Object[] elements = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService()
				.getSelection() instanceof IStructuredSelection selection ? selection.toArray() : new Object[0];
		for (final ILaunchConfiguration config : extractSharedConfigurations(elements)) {
			// Post-incrementing index inserts the items in list order from the slot the manager
			// gave, so index 3 puts the first item at 3 and the second at 4.
			final MenuItem item = new MenuItem(menu, SWT.PUSH, index++);
			item.setText(config.getName());
			item.addListener(SWT.Selection, e -> DebugUITools.launch(config, mode));
		}
	}

	/** Returns every shared launch configuration that supports the mode. */
	protected List<ILaunchConfiguration> extractSharedConfigurations(final Object[] elements) {
		final List<ILaunchConfiguration> configs = new ArrayList<>();
		try {
			for (final ILaunchConfiguration config : DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations()) {
				if (!config.isLocal() && config.supportsMode(mode)) {
					configs.add(config);
				}
			}
		} catch (final CoreException e) {
			// When reading the configurations fails, the error is logged and the configurations
			// collected so far are returned, so the menu shows fewer items or none instead of
			// failing.
			DebugPlugin.log(e);
		}
		return configs;
	}
}
