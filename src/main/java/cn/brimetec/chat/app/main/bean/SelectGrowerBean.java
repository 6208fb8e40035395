/*
 * Holds four string fields with plain getters and setters. Field names keep their underscores, and
 * the accessors copy them as written. For example, _display_name is reached through
 * get_display_name and set_display_name.
 */
package cn.brimetec.chat.app.main.bean;

public class SelectGrowerBean {
        String login_name;
        String name;
        String no;
        String _display_name;

        public String getLogin_name() {
            return login_name;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String get_display_name() {
            return _display_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void set_display_name(String _display_name) {
            this._display_name = _display_name;
        }
}
