/*
 * A plain holder for a Link row's id and url, which LinkDaoImpl fills from the row it reads.
 */
package unnamed;

/**
 * A row of the Link table: url is its link column.
 */
public class LinkRecord {
    public long id;
    public String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
