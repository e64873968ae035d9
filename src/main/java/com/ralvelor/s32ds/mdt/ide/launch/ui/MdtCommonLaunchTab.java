package com.ralvelor.s32ds.mdt.ide.launch.ui;

import com.ralvelor.s32ds.mdt.ide.internal.launch.ui.Messages;

import java.lang.reflect.Field;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * The MDT Common Launch Tab prevents from launch a non-shared configuration.
 * 
 * This means a method is overwritten in order to disable Run/Debug of any
 * configuration that is not shared.
 *
 */
@SuppressWarnings("nls")
public class MdtCommonLaunchTab extends CommonTab {

	protected Button sharedButton;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.debug.ui.CommonTab#createControl(org.eclipse.swt.widgets.
	 * Composite)
	 */
	@Override
	public void createControl(final Composite parent) {
		super.createControl(parent);
		// This must follow super.createControl, because the shared radio button exists only after
		// the parent builds its controls.
		getAccessToFields();
	}

	@Override
	public boolean isValid(final ILaunchConfiguration config) {
		// The superclass checks run first, so their error message is not overwritten.
		if (!super.isValid(config)) {
			return false;
		}

		return validateSharedConfiguration();
	}

	protected void getAccessToFields() {
		try {
			// The button is read by name from a private CommonTab field. If the field is missing
			// or unreadable, sharedButton stays null.
			final Field sharedLocationBtnField = CommonTab.class.getDeclaredField("fSharedRadioButton");
			sharedLocationBtnField.setAccessible(true);
			final Object sharedObj = sharedLocationBtnField.get(this);
			if (sharedObj instanceof Button) {
				sharedButton = (Button) sharedObj;
			}
		} catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
			// field not reachable; the shared check is then skipped
		}
	}

	protected boolean validateSharedConfiguration() {
		// A null button skips the check. Otherwise an unshared configuration is invalid, which
		// blocks Run and Debug.
		if ((sharedButton != null) && !sharedButton.getSelection()) {
			setErrorMessage(Messages.MdtCommonLaunchTab_configuration_should_be_shared);
			return false;
		}
		return true;
	}
}
