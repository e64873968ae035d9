/*
 * Builds the Emit submenu for a menu contribution. It first looks up an activity identifier formed
 * from the bundle's symbolic name and the menu id, and contributes nothing when the workbench
 * reports that identifier as disabled. Otherwise it wraps a single visible EmitContributionItem in
 * a MenuManager that carries the externalized label, the icon and the menu id.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.ui;

import com.ralvelor.s32ds.mdt.ide.launch.ui.EmitContributionItem;
import com.ralvelor.s32ds.mdt.ide.launch.ui.MdtIdeLaunchUi;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IIdentifier;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;
import org.eclipse.ui.menus.ExtensionContributionFactory;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Provides an ExtensionContributionFactory for adding items to the
 * menuContribution extension-point. In particular, this contributes the Emit
 * menu that lists any configurations.
 *
 */
public class EmitContributionFactory extends ExtensionContributionFactory
{

    /**
     * The label for the menu.
     */
    private static final String EMIT_AS_TEXT = Messages.EmitContributionFactory_emit_as_text;

    @Override
    public void createContributionItems(final IServiceLocator serviceLocator, final IContributionRoot additions)
    {
        final IWorkbenchActivitySupport activitySupport = PlatformUI.getWorkbench().getActivitySupport();
        // The identifier has the form bundle/menuId, so an activity bound to that id can switch
        // the menu on or off.
        final String identifierId = MdtIdeLaunchUi.BUNDLE_SYMBOLIC_NAME + "/" + MdtIdeLaunchUi.EMIT_AS_MENU_ID;
        final IIdentifier identifier = activitySupport.getActivityManager().getIdentifier(identifierId);

        // Returning here leaves additions untouched, so no empty menu is shown.
        if (!identifier.isEnabled())
        {
            return;
        }

        final MenuManager emitManager =
                new MenuManager(EMIT_AS_TEXT, MdtIdeLaunchUi.EMIT_AS_IMAGE_DESCRIPTOR, MdtIdeLaunchUi.EMIT_AS_MENU_ID);

        final EmitContributionItem emitItem = new EmitContributionItem();
        emitItem.setVisible(true);
        emitManager.add(emitItem);
        // A null visibility expression means the menu is shown whenever this factory contributes
        // it.
        additions.addContributionItem(emitManager, null);
    }
}
