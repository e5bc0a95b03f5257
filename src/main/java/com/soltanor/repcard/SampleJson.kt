/*
 * Holds a fixed JSON text for a paged list of booking calendars, built from escaped string pieces
 * joined with + so that quotes and line breaks land in the result. The top-level object has paging
 * fields (currentPage, totalCount, totalPages) and a data array of four calendar entries. Each
 * entry nests a calendarInfo object with weekly slots, allowed meeting lengths and a timezone.
 * Nothing here parses the text, so any reader must match its key spellings exactly, such as
 * calandarLink, calandarType and avaiableSlots.
 */
package com.soltanor.repcard

/**
 * The class has no constructor parameters and no methods, and json is an instance property rather
 * than a companion constant, so the text is reached only through an instance. The first three
 * entries share id 627, title My Calendar, type 1 and an empty typeDisplayName. The fourth has id
 * 632, type 2, typeDisplayName Round Robin, and its own colour and description. Only the first
 * entry has isDefault false and isTimeZoneEditable true.
 */
class SampleJson {

    /**
     * In each entry, avaiableSlots maps each weekday name from Monday to Sunday to either an empty
     * array or a two-element array of 12-hour clock strings, such as 07:00 AM and 07:00 PM. Friday
     * ends at 09:00 PM in the second and fourth entries. The first three entries each leave
     * exactly one day empty (Friday, Monday, Saturday in that order), and the fourth fills all
     * seven. Every entry lists durations 15, 30, 45, 60, 90 and 120, with duration 30,
     * durationType min and slotDuration 15.
     */
    val json = "{\n" +
            "  \"currentPage\": 1,\n" +
            "  \"data\": [\n" +
            " {\n" +
            "\"calandarLink\": \"https://sample-app.example/user/foobar\",\n" +
            "\"calandarType\": \"1-0-1\",\n" +
            "\"calendarInfo\": {\n" +
            "  \"avaiableSlots\": {\n" +
            " \"Friday\": [],\n" +
            " \"Monday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Saturday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Sunday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Thursday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Tuesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Wednesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ]\n" +
            "  },\n" +
            "  \"calendarEndDate\": \"2024-04-12\",\n" +
            "  \"calendarStartDate\": \"2023-12-13\",\n" +
            "  \"duration\": 30,\n" +
            "  \"durationType\": \"min\",\n" +
            "  \"durations\": [\n" +
            " 15,\n" +
            " 30,\n" +
            " 45,\n" +
            " 60,\n" +
            " 90,\n" +
            " 120\n" +
            "  ],\n" +
            "  \"isTimeZoneEditable\": true,\n" +
            "  \"slotDuration\": 15,\n" +
            "  \"timezone\": {\n" +
            " \"text\": \"(GMT+05:30) Asia/Kolkata\",\n" +
            " \"utc\": \"Asia/Kolkata\"\n" +
            "  }\n" +
            "},\n" +
            "\"colour\": \"#F97066\",\n" +
            "\"daysLeft\": \"2 days left\",\n" +
            "\"description\": \"This calendar is for booking appointments for yourself.\",\n" +
            "\"durationTime\": 30,\n" +
            "\"durationType\": \"min\",\n" +
            "\"id\": 627,\n" +
            "\"isDefault\": false,\n" +
            "\"shareMessage\": {\n" +
            "  \"message\": \"hello foobar1\",\n" +
            "  \"subject\": \"foobar1\"\n" +
            "},\n" +
            "\"title\": \"My Calendar\",\n" +
            "\"type\": 1,\n" +
            "\"typeDisplayName\": \"\"\n" +
            " },\n" +
            " {\n" +
            "\"calandarLink\": \"https://sample-app.example/user/foobar\",\n" +
            "\"calandarType\": \"1-0-1\",\n" +
            "\"calendarInfo\": {\n" +
            "  \"avaiableSlots\": {\n" +
            " \"Friday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"09:00 PM\"\n" +
            " ],\n" +
            " \"Monday\": [],\n" +
            " \"Saturday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Sunday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Thursday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Tuesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Wednesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ]\n" +
            "  },\n" +
            "  \"calendarEndDate\": \"2024-04-12\",\n" +
            "  \"calendarStartDate\": \"2023-12-11\",\n" +
            "  \"duration\": 30,\n" +
            "  \"durationType\": \"min\",\n" +
            "  \"durations\": [\n" +
            " 15,\n" +
            " 30,\n" +
            " 45,\n" +
            " 60,\n" +
            " 90,\n" +
            " 120\n" +
            "  ],\n" +
            "  \"isTimeZoneEditable\": false,\n" +
            "  \"slotDuration\": 15,\n" +
            "  \"timezone\": {\n" +
            " \"text\": \"(GMT+05:30) Asia/Kolkata\",\n" +
            " \"utc\": \"Asia/Kolkata\"\n" +
            "  }\n" +
            "},\n" +
            "\"colour\": \"#F97066\",\n" +
            "\"daysLeft\": \"2 days left\",\n" +
            "\"description\": \"This calendar is for booking appointments for yourself.\",\n" +
            "\"durationTime\": 30,\n" +
            "\"durationType\": \"min\",\n" +
            "\"id\": 627,\n" +
            "\"isDefault\": true,\n" +
            "\"shareMessage\": {\n" +
            "  \"message\": \"hello foobar2\",\n" +
            "  \"subject\": \"foobar2\"\n" +
            "},\n" +
            "\"title\": \"My Calendar\",\n" +
            "\"type\": 1,\n" +
            "\"typeDisplayName\": \"\"\n" +
            " },\n" +
            " {\n" +
            "\"calandarLink\": \"https://sample-app.example/user/foobar\",\n" +
            "\"calandarType\": \"1-0-1\",\n" +
            "\"calendarInfo\": {\n" +
            "  \"avaiableSlots\": {\n" +
            " \"Friday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Monday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Saturday\": [],\n" +
            " \"Sunday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Thursday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Tuesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Wednesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ]\n" +
            "  },\n" +
            "  \"calendarEndDate\": \"2024-04-12\",\n" +
            "  \"calendarStartDate\": \"2023-12-11\",\n" +
            "  \"duration\": 30,\n" +
            "  \"durationType\": \"min\",\n" +
            "  \"durations\": [\n" +
            " 15,\n" +
            " 30,\n" +
            " 45,\n" +
            " 60,\n" +
            " 90,\n" +
            " 120\n" +
            "  ],\n" +
            "  \"isTimeZoneEditable\": false,\n" +
            "  \"slotDuration\": 15,\n" +
            "  \"timezone\": {\n" +
            " \"text\": \"(GMT+05:30) Asia/Kolkata\",\n" +
            " \"utc\": \"Asia/Kolkata\"\n" +
            "  }\n" +
            "},\n" +
            "\"colour\": \"#F97066\",\n" +
            "\"daysLeft\": \"2 days left\",\n" +
            "\"description\": \"This calendar is for booking appointments for yourself.\",\n" +
            "\"durationTime\": 30,\n" +
            "\"durationType\": \"min\",\n" +
            "\"id\": 627,\n" +
            "\"isDefault\": true,\n" +
            "\"shareMessage\": {\n" +
            "  \"message\": \"hello foobar3\",\n" +
            "  \"subject\": \"foobar3\"\n" +
            "},\n" +
            "\"title\": \"My Calendar\",\n" +
            "\"type\": 1,\n" +
            "\"typeDisplayName\": \"\"\n" +
            " },\n" +
            " {\n" +
            "\"calandarLink\": \"https://sample-app.example/user/foobar\",\n" +
            "\"calandarType\": \"1-0-1\",\n" +
            "\"calendarInfo\": {\n" +
            "  \"avaiableSlots\": {\n" +
            " \"Friday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"09:00 PM\"\n" +
            " ],\n" +
            " \"Monday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Saturday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Sunday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Thursday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Tuesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ],\n" +
            " \"Wednesday\": [\n" +
            "\"07:00 AM\",\n" +
            "\"07:00 PM\"\n" +
            " ]\n" +
            "  },\n" +
            "  \"calendarEndDate\": \"2024-04-12\",\n" +
            "  \"calendarStartDate\": \"2023-12-11\",\n" +
            "  \"duration\": 30,\n" +
            "  \"durationType\": \"min\",\n" +
            "  \"durations\": [\n" +
            " 15,\n" +
            " 30,\n" +
            " 45,\n" +
            " 60,\n" +
            " 90,\n" +
            " 120\n" +
            "  ],\n" +
            "  \"isTimeZoneEditable\": false,\n" +
            "  \"slotDuration\": 15,\n" +
            "  \"timezone\": {\n" +
            " \"text\": \"(GMT+05:30) Asia/Kolkata\",\n" +
            " \"utc\": \"Asia/Kolkata\"\n" +
            "  }\n" +
            "},\n" +
            "\"colour\": \"#2E90FA\",\n" +
            "\"daysLeft\": \"2 days left\",\n" +
            "\"description\": \"This calendar is for booking appointments for a teammate's calendar.\",\n" +
            "\"durationTime\": 30,\n" +
            "\"durationType\": \"min\",\n" +
            "\"id\": 632,\n" +
            "\"isDefault\": true,\n" +
            "\"shareMessage\": {\n" +
            "  \"message\": \"hello foobar\",\n" +
            "  \"subject\": \"foobar\"\n" +
            "},\n" +
            "\"title\": \"Team Calendar\",\n" +
            "\"type\": 2,\n" +
            "\"typeDisplayName\": \"Round Robin\"\n" +
            " }\n" +
            "  ],\n" +
            "  \"totalCount\": 2,\n" +
            "  \"totalPages\": 1\n" +
            "}"
}
