/*
 * Keeps the group and admin names, reads them plus the machine code from the "BMZSPZB" preference
 * store, and writes single fields back by a numeric code. loadConfig must run before showConfig,
 * which copies the cached names into the floating config panel.
 */
package hdqy.bmzhshAPP;

import android.content.SharedPreferences;

import app.ui.util.PreferenceUtils;
import app.ui.util.rg_n2296;

// Group configuration: loading, saving, and floating-window display
class GroupConfig {

    protected String groupName = "";
    protected String adminName = "";

    public GroupConfig() {}

    public void loadConfig() {
        SharedPreferences sp = rg_n2296.rg_n2352("BMZSPZB", true);
        this.groupName = PreferenceUtils.getStringOrDefault(sp, "群名称", "");
        this.adminName = PreferenceUtils.getStringOrDefault(sp, "管理员名称", "");
        GlobalState.machineCode = PreferenceUtils.getStringOrDefault(sp, "机器码", "");
        // A missing value reads as "" with length 0, so a first launch always takes this branch. A
        // new code is generated and persisted at once with field code 2.
        if (GlobalState.machineCode.length() < 50) {
            GlobalState.machineCode = ServiceLocator.getInstance().appState.licenseChecker.generateMachineCode();
            this.saveField(2, GlobalState.machineCode);
        }
    }

    public void showConfig() {
        ServiceLocator.getInstance().floatController.configPanel.groupNameView.setText(this.groupName);
        ServiceLocator.getInstance().floatController.configPanel.adminNameView.setText(this.adminName);
    }

    /**
     * Codes 0 to 3 select group name, admin name, machine code and license records. Any other code
     * writes nothing but still commits.
     */
    public void saveField(int code, String value) {
        SharedPreferences.Editor editor = PreferenceUtils.openEditor(rg_n2296.rg_n2352("BMZSPZB", true), false);
        if (code == 0) {
            editor.putString("群名称", value);
        } else if (code == 1) {
            editor.putString("管理员名称", value);
        } else if (code == 2) {
            editor.putString("机器码", value);
        } else if (code == 3) {
            editor.putString("授权信息", value);
        }
        editor.commit();
    }
}
