/*
 * Declares which fragment types can be injected. Each fragment passes itself to the overload for
 * its class, and DaggerFragmentComponent fills in its presenter. The overload is chosen by the
 * argument's static type, so a new fragment type needs its own overload here and in the
 * implementation.
 */
package com.beltario.beltario_pda.injection.components;

import com.beltario.beltario_pda.injection.modules.FragmentModule;
import com.beltario.beltario_pda.injection.scopes.PerFragment;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventBoxFragment;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventoryFragment;
import com.beltario.beltario_pda.ui.activity.task.fragment.WaitTaskFragment;
import com.beltario.beltario_pda.ui.fragment.MineFragment;
import com.beltario.beltario_pda.ui.fragment.ModelFragment;
import com.beltario.beltario_pda.ui.fragment.TaskFragment;
import com.beltario.beltario_pda.ui.fragment.WorkbenchFragment;

import dagger.Component;

/**
 * Fragment Component
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(WorkbenchFragment fragment);

    void inject(ModelFragment fragment);

    void inject(TaskFragment fragment);

    void inject(MineFragment fragment);

    /**
     * WaitTaskFragment belongs to the task activity package, but it is injected here in the same
     * way as the main-screen fragments.
     */
    void inject(WaitTaskFragment fragment);

    void inject(CargoInventBoxFragment fragment);

    void inject(CargoInventoryFragment fragment);
}
