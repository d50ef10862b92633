/*
 * A plain mutable holder for one Wifi row. Every string field may be null, because getById copies
 * SQL NULL through unchanged, and nothing here checks or converts the values.
 */
package unnamed;

/**
 * A row of the Wifi table: networkName is its name column, password its pass and hidden its
 * type.
 */
public class WifiNetwork {
    public long id;
    public String networkName;
    public String password;
    public String security;
    /**
     * Holds text, not a flag. Whatever string the row stores is kept unchanged.
     */
    public String hidden;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }
}
