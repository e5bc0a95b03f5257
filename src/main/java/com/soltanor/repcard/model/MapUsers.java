/*
 * Wraps one paged response: data holds the page's users as Data entries, and currentPage with
 * totalPages give its place in the paging. Each Data entry carries name parts, image, company
 * name, area colour, nested Office and Team objects and a selected flag. Office and Team each wrap
 * one name string. The classes are plain getter and setter beans whose only derived accessor is
 * getName, which returns fullName. They are all Serializable, so Java serialization of a page
 * reaches every nested object.
 */
package com.soltanor.repcard.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the users shown on the map filters and area assignment (GET user-area/assign/users,
 * GET company/users). Java, so that Kotlin callers can use both the selected field and the
 * isSelected()/setSelected() pair.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapUsers implements Serializable {

    /**
     * Starts as an empty list, so a response without this key yields no entries. An explicit JSON
     * null stores null, and getData returns whatever is stored, null included.
     */
    @SerializedName("data")
    private ArrayList<Data> data = new ArrayList<>();

    /**
     * currentPage and totalPages both default to 0, so an answer without paging keys reads as page
     * 0 of 0. As Integers, they can still become null from a JSON null.
     */
    @SerializedName("currentPage")
    private Integer currentPage = 0;

    @SerializedName("totalPages")
    private Integer totalPages = 0;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * A user as the filters list it. selected is local state; it is kept with the stored map and
     * contact settings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements Serializable {
        /**
         * An Integer, so it is null when absent. Compare ids with equals rather than ==, because
         * == on Integer compares references once values leave the small cached range.
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("lastName")
        private String lastName;

        /**
         * Taken as sent. Nothing here builds it from firstName and lastName.
         */
        @SerializedName("fullName")
        private String fullName;

        @SerializedName("image")
        private String image;

        @SerializedName("companyName")
        private String companyName;

        /**
         * A colour kept as an unparsed String, so callers receive whatever format the server
         * sends.
         */
        @SerializedName("areaColour")
        private String areaColour;

        /**
         * office and team are nested objects that stay null when their key is absent, so a call
         * such as getOffice().getOfficeName() needs a null check first.
         */
        @SerializedName("office")
        private Office office;

        @SerializedName("team")
        private Team team;

        /**
         * Public and annotated with SerializedName, so Gson writes and reads it along with the
         * server fields. A response without it leaves it false.
         */
        @SerializedName("selected")
        public boolean selected = false;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAreaColour() {
            return areaColour;
        }

        public void setAreaColour(String areaColour) {
            this.areaColour = areaColour;
        }

        public Office getOffice() {
            return office;
        }

        public void setOffice(Office office) {
            this.office = office;
        }

        public Team getTeam() {
            return team;
        }

        public void setTeam(Team team) {
            this.team = team;
        }

        /**
         * The name the filter titles show: the full name as the server sends it.
         */
        public String getName() {
            return fullName;
        }

        /**
         * isSelected() and setSelected() read and write the same field as direct access to
         * selected, so either path sees changes made through the other.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Keeps only officeName; any other keys in the office object are dropped on reading.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Office implements Serializable {
        @SerializedName("officeName")
        private String officeName;

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }
    }

    /**
     * Keeps only teamName; any other keys in the team object are dropped on reading.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Team implements Serializable {
        @SerializedName("teamName")
        private String teamName;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}
