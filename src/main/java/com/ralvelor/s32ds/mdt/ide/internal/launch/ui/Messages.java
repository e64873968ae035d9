/*
 * Holds externalized strings. The static block has NLS fill each public static String field from
 * the messages bundle named by BUNDLE_NAME, matching keys to field names, so each field name must
 * match a key in that bundle.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Gives access to all externalized strings in messages.properties
 */
public class Messages extends NLS
{

    private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.internal.launch.ui.messages"; //$NON-NLS-1$

    //
    // MdtCommonLaunchTab
    //
    public static String MdtCommonLaunchTab_configuration_should_be_shared;

    //
    // EmitContributionFactory
    //
    public static String EmitContributionFactory_emit_as_text;

    //
    // MdtLaunchShortcut
    //
    public static String MdtLaunchShortcut_configuration_select_message;
    public static String MdtLaunchShortcut_launch_error_title;
    public static String errorTitle;
    public static String errorMessage;


    static
    {
        // Initialize resource bundle.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor prevents instances; callers use only the static fields.
     */
    private Messages()
    {
    }
}
