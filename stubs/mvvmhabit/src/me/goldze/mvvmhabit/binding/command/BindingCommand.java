// Stand-in for me.goldze.mvvmhabit's BindingCommand: wraps an action that a layout binding runs,
// e.g. on a click. The type argument is kept for the callers' declarations; no value is passed.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
