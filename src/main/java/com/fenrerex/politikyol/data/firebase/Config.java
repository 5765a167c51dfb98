/*
 * Serializable bean for a Firebase config record. It holds force-update and optional-update flags,
 * each with its message, plus a version string and a general flag. The field names contain
 * underscores, and the getter and setter names follow them.
 */
package com.fenrerex.politikyol.data.firebase;

import java.io.Serializable;

public class Config implements Serializable {

    private Boolean force_update;
    private String force_message;
    private Boolean optional;
    private String optional_message;
    private String version;
    private Boolean flag;

    public Boolean getForce_update() {
        return force_update;
    }

    public void setForce_update(Boolean force_update) {
        this.force_update = force_update;
    }

    public String getForce_message() {
        return force_message;
    }

    public void setForce_message(String force_message) {
        this.force_message = force_message;
    }

    public Boolean getOptional() {
        return optional;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public String getOptional_message() {
        return optional_message;
    }

    public void setOptional_message(String optional_message) {
        this.optional_message = optional_message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getFlag() {
        // Only this getter turns a missing value into false. The other Boolean getters can return
        // null, so callers must check before unboxing.
        if (flag == null) return false;
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
