// Stand-in for me.goldze.mvvmhabit's BindingAction: the action a BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
