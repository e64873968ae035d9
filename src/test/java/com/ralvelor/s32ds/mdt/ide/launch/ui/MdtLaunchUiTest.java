/*
 * UI tests that drive the running workbench. They create workspace projects, save configurations
 * of an emit launch type and put a selection into the Project Explorer. They then run the toggle
 * command, open the Emit As context submenu, or validate the common launch tab. The helper select
 * feeds both toggle and emitAs, while project and emit create the fixtures.
 */
package com.ralvelor.s32ds.mdt.ide.launch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.junit.Test;

public class MdtLaunchUiTest {

	/**
	 * create fails if the project already exists, so each test uses its own project name.
	 */
	private static IProject project(final String name) throws Exception {
		final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		return project;
	}

	/**
	 * Saving with a project container stores the configuration as a shared file in that project,
	 * while a null container keeps it local.
	 */
	private static ILaunchConfiguration emit(final IProject project, final String name) throws Exception {
		return DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("com.ralvelor.s32ds.mdt.ide.launch.core.emitType")
				.newInstance(project, name).doSave();
	}

	private static IViewPart select(final Object... elements) throws Exception {
		final IViewPart explorer = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.showView(IPageLayout.ID_PROJECT_EXPLORER);
		((ISetSelectionTarget) explorer).selectReveal(new StructuredSelection(elements));
		return explorer;
	}

	/**
	 * Returns whether, after the toggle command runs on the selection, the build spec holds a
	 * builder whose name ends in .MDTBuilder.
	 */
	private static boolean toggle(final IProject project, final Object... selected) throws Exception {
		select(selected);
		PlatformUI.getWorkbench().getService(IHandlerService.class)
				.executeCommand("com.ralvelor.s32ds.mdt.ide.launch.ui.toggleMdt", null);
		return Arrays.stream(project.getDescription().getBuildSpec())
				.anyMatch(c -> c.getBuilderName().endsWith(".MDTBuilder"));
	}

	@Test
	public void toggleSwitchesTheBuilderOnceForEachSelectedProject() throws Exception {
		final IProject project = project("toggle");
		project.getFolder("f").create(true, true, null);
		// The project and its folder resolve to the same project, so the builder is added once
		// rather than added and then removed.
		assertTrue(toggle(project, project, project.getFolder("f")));
		// A second run on the project alone removes the builder the first run added.
		assertFalse(toggle(project, project));
	}

	private static MenuItem[] emitAs(final Object... selected) throws Exception {
		final IViewPart explorer = select(selected);
		final MenuManager popup = new MenuManager();
		// Registering the popup with the explorer's site lets declared contributions fill it, and
		// the Show events make the popup and the dynamic submenu build their items.
		explorer.getSite().registerContextMenu("test", popup, explorer.getSite().getSelectionProvider());
		popup.createContextMenu(explorer.getSite().getShell()).notifyListeners(SWT.Show, new Event());
		final MenuManager emitAs = (MenuManager) popup.find(MdtIdeLaunchUi.EMIT_AS_MENU_ID);
		emitAs.getMenu().notifyListeners(SWT.Show, new Event());
		return emitAs.getMenu().getItems();
	}

	@Test
	public void emitAsListsAndLaunchesTheSharedConfigurations() throws Exception {
		final IProject project = project("emit");
		emit(project, "first");
		emit(project, "second");
		emit(null, "local");
		final MenuItem[] items = emitAs(project);
		// Only the two configurations shared in the project are listed, and the local one is left
		// out.
		assertEquals("[MenuItem {first}, MenuItem {second}]", Arrays.toString(items));
		items[0].notifyListeners(SWT.Selection, new Event());
		// The launch completes asynchronously, so this loop pumps UI events until a launch of
		// first in mode emit appears, failing after 20 seconds.
		final long end = System.currentTimeMillis() + 20000;
		while (Arrays.stream(DebugPlugin.getDefault().getLaunchManager().getLaunches()).noneMatch(
				l -> l.getLaunchConfiguration().getName().equals("first") && l.getLaunchMode().equals("emit"))) {
			assertTrue(System.currentTimeMillis() < end);
			items[0].getDisplay().readAndDispatch();
		}
		emit(project("other"), "third");
		// With no selection, a configuration shared in a different project is still listed, while
		// the local one is not.
		final String all = Arrays.toString(emitAs());
		assertTrue(all.contains("{third}") && !all.contains("{local}"));
	}

	@Test
	public void commonTabRefusesAnUnsharedConfiguration() throws Exception {
		final ILaunchConfiguration local = emit(null, "unshared");
		final ILaunchConfiguration shared = emit(project("tab"), "shared");
		final MdtCommonLaunchTab tab = new MdtCommonLaunchTab();
		tab.createControl(new Shell());
		// A local configuration fails validation with the asserted message, while a shared one
		// passes.
		tab.initializeFrom(local);
		assertFalse(tab.isValid(local));
		assertEquals("The configuration should be shared.", tab.getErrorMessage());
		tab.initializeFrom(shared);
		assertTrue(tab.isValid(shared));
	}
}
