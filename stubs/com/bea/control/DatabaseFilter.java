package com.bea.control;

/**
 * Stand-in for the application server's control container: a caller's own WHERE and ORDER BY
 * text for a list. Each is "" unless set; a set where clause is a whole " WHERE ..." and a set
 * order a whole " ORDER BY ...".
 */
public class DatabaseFilter implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private String whereClause = "";
    private String orderByClause = "";

    public DatabaseFilter() {
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause == null ? "" : whereClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause == null ? "" : orderByClause;
    }
}
