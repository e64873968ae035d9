/*
 * Configures the inherited builder handler with the MDT builder's id and the SWITCH toggle mode;
 * all behaviour comes from BuilderHandler.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.ui;

import com.ralvelor.s32ds.ext.ide.resources.BuildCommands;
import com.ralvelor.s32ds.ext.ide.ui.handler.BuilderHandler;

/**
 * Handles switching of the MDT Builder.
 *
 */
public class ToggleMdtHandler extends BuilderHandler {

	public ToggleMdtHandler() {
		super("com.ralvelor.s32ds.mdt.ide.launch.core.MDTBuilder", BuildCommands.TOGGLE_MODE.SWITCH); //$NON-NLS-1$
	}
}
