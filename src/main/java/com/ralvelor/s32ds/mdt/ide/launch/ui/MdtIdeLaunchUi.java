package com.ralvelor.s32ds.mdt.ide.launch.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Launch user interface related constants.
 *
 */
@SuppressWarnings("nls")
public class MdtIdeLaunchUi
{

    /**
     * The symbolic name of this plug-in.
     */
    public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.mdt.ide.launch.ui";

    /**
     * The unique identifier of the "EMIT" menu.
     */
    public static final String EMIT_AS_MENU_ID = "com.ralvelor.s32ds.mdt.ide.launch.ui.menus.menuContribution.emit";

    /**
     * The image descriptor that references the "EMIT" menu.
     */
    public static final ImageDescriptor EMIT_AS_IMAGE_DESCRIPTOR =
            AbstractUIPlugin.imageDescriptorFromPlugin(BUNDLE_SYMBOLIC_NAME, "/icons/full/etool16/emit_tool.png");
}
