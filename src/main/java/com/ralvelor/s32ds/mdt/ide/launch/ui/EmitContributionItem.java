/*
 * Supplies the launch configurations for the emit contribution item. When exactly one selected
 * element adapts to a project, the configurations come from that project under the "emit" key. Any
 * other selection falls back to the base class lookup.
 */
package com.ralvelor.s32ds.mdt.ide.launch.ui;

import com.ralvelor.s32ds.ext.ide.launch.ui.LaunchContributionItem;
import com.ralvelor.s32ds.mdt.ide.launch.core.MdtIdeLaunchCore;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.debug.core.ILaunchConfiguration;

public class EmitContributionItem extends LaunchContributionItem
{

    public EmitContributionItem()
    {
        // The base class receives the same "emit" key that is used for the project lookup.
        super("emit"); //$NON-NLS-1$
    }

    @Override
    protected List<ILaunchConfiguration> extractSharedConfigurations(final Object[] elements)
    {
        if (elements.length == 1)
        {
            final IResource res = Adapters.adapt(elements[0], IResource.class);
            if (res instanceof IProject)
            {
                return MdtIdeLaunchCore.extractLaunchConfigurations((IProject) res, "emit"); //$NON-NLS-1$
            }
        }
        return super.extractSharedConfigurations(elements);
    }
}
