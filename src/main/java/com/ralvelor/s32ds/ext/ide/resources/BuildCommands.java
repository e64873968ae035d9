/*
 * Toggles a named builder in a project's build spec by reading the project description, editing a
 * copy of its command array and writing the description back.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;

/**
 * Changes builders in a project's build spec.
 */
public class BuildCommands {

	public enum TOGGLE_MODE {
		/**
		 * Adds the builder when the build spec lacks it, removes it otherwise.
		 */
		SWITCH;

		public void apply(final IProject project, final String builderName) throws CoreException {
			final IProjectDescription description = project.getDescription();
			final List<ICommand> commands = new ArrayList<>(List.of(description.getBuildSpec()));
			// removeIf drops every command with that builder name, duplicates included, and
			// returns false only when none matched; in that case a new command is appended at the
			// end of the spec.
			if (!commands.removeIf(c -> builderName.equals(c.getBuilderName()))) {
				final ICommand command = description.newCommand();
				command.setBuilderName(builderName);
				commands.add(command);
			}
			description.setBuildSpec(commands.toArray(new ICommand[0]));
			// The edit takes effect only once the changed description is set back on the project.
			project.setDescription(description, null);
		}
	}
}
