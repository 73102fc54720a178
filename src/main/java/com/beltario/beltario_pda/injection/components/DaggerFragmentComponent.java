/*
 * Implements FragmentComponent. It is built through Builder from an ApplicationComponent, and each
 * inject overload passes the fragment to a private method that stores a new presenter through
 * BaseViewPagerFragment_MembersInjector. The constructor ignores the application component it
 * receives, although build() still requires one.
 */
package com.beltario.beltario_pda.injection.components;

import com.beltario.beltario_pda.injection.modules.FragmentModule;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventBoxFragment;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventoryFragment;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.activity.task.fragment.WaitTaskFragment;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment_MembersInjector;
import com.beltario.beltario_pda.ui.fragment.MineFragment;
import com.beltario.beltario_pda.ui.fragment.ModelFragment;
import com.beltario.beltario_pda.ui.fragment.TaskFragment;
import com.beltario.beltario_pda.ui.fragment.WorkbenchFragment;
import com.beltario.beltario_pda.ui.presenterImp.main.MainPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.SettingPresenter;

import dagger.internal.Preconditions;

/**
 * Connects each fragment type to the presenter it receives, as DaggerActivityComponent does for
 * activities. Every inject call creates its own presenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The argument is not stored; none of the injections below read from it.
   */
  private DaggerFragmentComponent(ApplicationComponent applicationComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WorkbenchFragment fragment) {
    injectWorkbenchFragment(fragment);
  }

  @Override
  public void inject(ModelFragment fragment) {
    injectModelFragment(fragment);
  }

  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(WaitTaskFragment fragment) {
    injectWaitTaskFragment(fragment);
  }

  @Override
  public void inject(CargoInventBoxFragment fragment) {
    injectCargoInventBoxFragment(fragment);
  }

  @Override
  public void inject(CargoInventoryFragment fragment) {
    injectCargoInventoryFragment(fragment);
  }

  /**
   * The workbench, model and task fragments each get their own MainPresenter, so they share no
   * presenter state.
   */
  private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  private ModelFragment injectModelFragment(ModelFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  private TaskFragment injectTaskFragment(TaskFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  /**
   * The mine fragment is the only one given a SettingPresenter.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private WaitTaskFragment injectWaitTaskFragment(WaitTaskFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * Both cargo inventory fragments get a CargoInventPresenter, but each gets a separate instance,
   * so state set through one is not seen by the other.
   */
  private CargoInventBoxFragment injectCargoInventBoxFragment(CargoInventBoxFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  private CargoInventoryFragment injectCargoInventoryFragment(CargoInventoryFragment instance) {
    BaseViewPagerFragment_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * This is required: build() throws IllegalStateException naming ApplicationComponent if it was
     * never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked and dropped: no presenter here needs the fragment's context.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(applicationComponent);
    }
  }
}
