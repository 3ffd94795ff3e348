create table user_info (id varchar primary key, name varchar, avator varchar, msisdn varchar, type varchar,
  part varchar, from_channel varchar, unified_account_id bigint, union_id varchar, apple_open_id varchar,
  huawei_union_id varchar, user_label varchar, wedding_date timestamp, hotel_amap_id varchar, hotel_name varchar);
create table user_cancel (id varchar primary key, msisdn varchar, create_time timestamp);
create table user_wallet (zw_id varchar primary key, wallet_id varchar, bind_bank_id varchar);
create table read_share_order_record (id varchar primary key, user_id varchar);
create table user_app_channel (msisdn varchar primary key, channel varchar, version varchar);
create table user_address (id varchar primary key, user_id varchar, name varchar, msisdn varchar, address varchar);
create table user_browse_record (id varchar primary key, user_id varchar, client_type varchar, relation_id varchar,
  is_read_quote varchar, is_read_picture varchar, read_time timestamp);
create table user_feedback (id varchar primary key, user_id varchar, client_type varchar, content varchar);
create table user_login_record (id varchar primary key, msisdn varchar, channel varchar, create_time timestamp);
create table user_register_record (id varchar primary key, msisdn varchar, channel varchar, create_time timestamp);
create table user_case_collection (id varchar primary key, case_id varchar, user_id varchar, type varchar,
  status varchar, create_time timestamp);
create table user_item_collection (id varchar primary key, item_id bigint, user_id varchar, status varchar);
create table role (id varchar primary key, type varchar, name varchar);
create table user_role (id varchar primary key, user_id varchar, role_id varchar, type varchar);
create table menu_owner_system (id varchar primary key, name varchar);
create table menu (id varchar primary key, url varchar, name varchar, memo varchar, status varchar,
  menu_owner_system_id varchar);
create table role_menu (id varchar primary key, role_id varchar, menu_id varchar);
create table user_tag (user_id varchar primary key, device_id varchar, tags varchar);
