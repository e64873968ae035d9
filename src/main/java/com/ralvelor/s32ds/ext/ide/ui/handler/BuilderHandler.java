/*
 * Command handler that adapts each selected element to a resource and applies the configured
 * toggle mode, with the builder id, to that resource's project. A set of projects already handled
 * means that a project selected together with its own files or folders is changed only once per
 * run. The first failure stops the run and is rethrown as an ExecutionException.
 */
package com.ralvelor.s32ds.ext.ide.ui.handler;

import com.ralvelor.s32ds.ext.ide.resources.BuildCommands;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Applies a mode to one builder in the build spec of each selected project.
 */
public class BuilderHandler extends AbstractHandler {

	private final String builderId;

	private final BuildCommands.TOGGLE_MODE mode;

	public BuilderHandler(final String builderId, final BuildCommands.TOGGLE_MODE mode) {
		this.builderId = builderId;
		this.mode = mode;
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Without this set, selecting a project and a folder inside it would switch the builder on
		// and then straight back off.
		final Set<IProject> done = new HashSet<>();
		try {
			for (final Object element : HandlerUtil.getCurrentStructuredSelection(event)) {
				// Elements that do not adapt to a resource are skipped.
				final IResource resource = Adapters.adapt(element, IResource.class);
				if ((resource != null) && done.add(resource.getProject())) {
					mode.apply(resource.getProject(), builderId);
				}
			}
		} catch (final CoreException e) {
			// A failure stops the loop, so projects after the failing one stay unchanged while
			// earlier ones keep their change.
			throw new ExecutionException(e.getMessage(), e);
		}
		return null;
	}
}
