// Stand-in for me.goldze.mvvmhabit's view ViewAdapter: binds a click on any view to a
// BindingCommand.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /** Runs the command on each click; isThrottleFirst is accepted but not used (callers pass false). */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
