/*
 * Stand-in for the platform SDK's role record (its services are not rebuilt here): only the
 * setters that MainActivity calls; the SDK stand-in logs it as JSON.
 */
package com.zhangyu.integrate.bean;

public class SubmitExtraDataParams {

    private int submitType;
    private String roleLevel;
    private String roleId;
    private String serverId;
    private String serverName;
    private String roleName;
    private String roleVIPLevel;
    private String society;
    private String rExInfo;

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleVIPLevel(String roleVIPLevel) {
        this.roleVIPLevel = roleVIPLevel;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setrExInfo(String rExInfo) {
        this.rExInfo = rExInfo;
    }
}
